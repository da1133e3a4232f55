/*
 * Turns a millisecond span into English text with singular or plural unit names. It picks one of
 * four branches by size: seconds only, minutes and seconds, hours down to seconds, and days down
 * to seconds.
 */
package dev.nordabex.baseplugin.util;

public class TimeUtil {
    /**
     * Formats end minus start in milliseconds, leaving out zero parts. A negative difference
     * lands in the first branch and prints a negative count.
     */
    public static String format(long end, long start) {
        long newTime = end - start;

        // Under one minute, only seconds are shown, for example 1000 gives "1 second".
        if (newTime < 60000) {
            // Leftover milliseconds are dropped, so 59999 gives "59 seconds" and anything under
            // 1000, including 0, gives "0 seconds".
            int toSec = (int) (newTime / 1000) % 60;
            String second = toSec == 1 ? "second" : "seconds";

            return toSec + " " + second;
        } else if (newTime <= 3599000) {
            int toSec = (int) (newTime / 1000) % 60;
            int toMin = (int) (newTime / 1000) / 60;

            boolean secondNbZero = toSec != 0;
            String minute = toMin == 1 ? "minute" : "minutes";
            String second = toSec == 1 ? "second" : "seconds";

            return toMin + " " + minute + " " + (secondNbZero ? toSec + " " + second : "");
        } else if (newTime <= 86040000) {
            int toSec = (int) (newTime / 1000) % 60;
            int toMin = (int) (newTime / 60000 % 60);
            int toHour = (int) (newTime / 3600000 % 24);

            boolean hourNbZero = toHour != 0;
            boolean minuteNbZero = toMin != 0;
            boolean secondNbZero = toSec != 0;
            String hour = toHour == 1 ? "hour" : "hours";
            String minute = toMin == 1 ? "minute" : "minutes";
            String second = toSec == 1 ? "second" : "seconds";

            return (hourNbZero ? toHour + " " + hour + " " : "") + (minuteNbZero ? toMin + " " + minute + " " : "") + (secondNbZero ? toSec + " " + second : "");
        }

        // Larger spans add whole days, so 90061000 gives "1 day 1 hour 1 minute 1 second".
        int toSec = (int) (newTime / 1000) % 60;
        int toMin = (int) (newTime / 1000 / 60 % 60);
        int toHour = (int) (newTime / (1000 * 60 * 60) % 24);
        // The divisor 86400000 fits in an int, and the day count is cast only after dividing.
        int toDays = (int) (newTime / (1000 * 60 * 60 * 24));

        boolean dayNbZero = toDays != 0;
        boolean hourNbZero = toHour != 0;
        boolean minuteNbZero = toMin != 0;
        boolean secondNbZero = toSec != 0;

        String day = toDays == 1 ? "day" : "days";
        String hour = toHour == 1 ? "hour" : "hours";
        String minute = toMin == 1 ? "minute" : "minutes";
        String second = toSec == 1 ? "second" : "seconds";

        return (dayNbZero ? toDays + " " + day + " " : "") + (hourNbZero ? toHour + " " + hour + " " : "") + (minuteNbZero ? toMin + " " + minute + " " : "") + (secondNbZero ? toSec + " " + second : "");
    }
}
