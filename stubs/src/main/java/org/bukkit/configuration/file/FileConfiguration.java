// Stand-in for the Bukkit API: a configuration read from a file.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {

    protected Map<?, ?> root = Map.of();

    /** Follows a dotted path into nested sections; null where no value stands. */
    public String getString(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null || value instanceof Map ? null : value.toString();
    }
}
