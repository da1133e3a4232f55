package dev.nordabex.baseplugin.util;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.bukkit.plugin.Plugin;

public class FileUtils {

    public static File loadResource(Plugin plugin, String resource) {
        File folder = plugin.getDataFolder();

        if (!folder.exists()) {
            // Creates only the last folder level.
            folder.mkdir();
        }

        File resourceFile = new File(folder, resource);

        try {
            // The bundled copy is written only when the file is absent, so existing edits survive.
            // If the jar lacks the resource, the copy fails and is printed, and the empty file
            // created here is removed, so a later call tries again.
            if (!resourceFile.exists()) {
                resourceFile.createNewFile();

                try (InputStream in = plugin.getResource(resource);
                     OutputStream out = new FileOutputStream(resourceFile)) {
                    ByteStreams.copy(in, out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            resourceFile.delete();
        }

        return resourceFile;
    }

}
