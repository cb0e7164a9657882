/*
 * Caches app icons rendered at a square size, first in a process-wide LruCache keyed by package
 * name and then as PNG files under the app's files directory. loadIcon checks memory, then the
 * disk file named for the installed version and size, and only then renders the PackageManager
 * icon, storing it in both tiers. Because file names carry the version, an app update leaves old
 * files unreachable, and the first write in a process runs removeStale to delete them. The shared
 * volatile statics cacheDirectory and cleaned hold the directory and that one-time sweep state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.util.LruCache;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.graphics.drawable.DrawableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public abstract class GrayIconCache {

    /**
     * Memoized result of cacheDir; null until the first successful call.
     */
    public static volatile File cacheDirectory;

    /**
     * Flips to true just before the first removeStale call, so later saves skip the sweep.
     */
    public static volatile boolean cleaned;

    /**
     * Holds up to 512 icons, since LruCache counts each entry as size 1 by default.
     */
    public static final LruCache<String, ImageBitmap> memoryCache = new LruCache<>(512);

    /**
     * Deletes cached icons whose recorded app version no longer matches the installed one.
     */
    public static void removeStale(Context context, File directory) {
        // Memoizes the installed version per package, so a package with many cached sizes is
        // looked up once; -1 stands for not installed.
        HashMap<String, Long> currentVersions = new HashMap<>();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                Pair parsed = parseFileName(name);
                if (parsed != null) {
                    String packageName = (String) parsed.getFirst();
                    long fileVersion = ((Number) parsed.getSecond()).longValue();
                    Long cached = currentVersions.get(packageName);
                    if (cached == null) {
                        Long version = versionOf(context, packageName);
                        cached = version != null ? version.longValue() : -1L;
                        currentVersions.put(packageName, cached);
                    }
                    long currentVersion = cached.longValue();
                    // Example: com.example.app-12-96.png with version 13 installed is deleted;
                    // files whose names do not parse are left alone.
                    if (currentVersion == -1L || currentVersion != fileVersion) {
                        try {
                            file.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }

    public static String fileName(String packageName, long version, int size) {
        // Example: com.example.app, 42 and 96 give com.example.app-42-96.png, which parseFileName
        // turns back into the package and version.
        return packageName + "-" + version + "-" + size + ".png";
    }

    public static File cacheDir(Context context) {
        // If creating the directory throws, null is returned and nothing is memoized, so the next
        // call tries again.
        File cached = cacheDirectory;
        if (cached != null) {
            return cached;
        }
        try {
            File directory = new File(context.getFilesDir(), "gray_icons");
            directory.mkdirs();
            cacheDirectory = directory;
            return directory;
        } catch (Throwable e) {
            return null;
        }
    }

    public static ImageBitmap loadIcon(Context context, String packageName, int size) {
        LruCache<String, ImageBitmap> cache = memoryCache;
        ImageBitmap cachedHolder = cache.get(packageName);
        if (cachedHolder != null) {
            return cachedHolder;
        }
        ImageBitmap result = null;
        ImageBitmap stored;
        try {
            stored = null;
            File dir = cacheDir(context);
            if (dir != null) {
                Long version = versionOf(context, packageName);
                if (version != null) {
                    // The name encodes the installed version, so a file left from an older version
                    // is simply not found.
                    File file = new File(dir, fileName(packageName, version, size));
                    if (file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        if (bitmap != null) {
                            stored = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // A disk or decode failure falls through to rendering a fresh icon.
            stored = null;
        }
        if (stored != null) {
            cache.put(packageName, stored);
            return stored;
        }
        try {
            // Throws when the package is not installed, which the catch turns into a null result.
            Drawable drawable = context.getPackageManager().getApplicationIcon(packageName);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // Rasterizes the drawable into a size-by-size ARGB_8888 bitmap, e.g. 96 by 96 pixels
            // for size 96.
            Bitmap bitmap = DrawableKt.toBitmap(drawable, size, size, config);
            ImageBitmap holder = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            cache.put(packageName, holder);
            saveIcon(context, packageName, size, holder);
            result = holder;
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Parses a cache file name of the form {@code package-version-size.png}.
     */
    public static Pair parseFileName(String fileName) {
        // Example: com.example.app-42-96.png loses .png, splits into three parts and yields
        // com.example.app and 42; the size part is not checked, and a non-numeric version or
        // another part count gives null.
        if (StringUtils.endsWith(fileName, ".png")) {
            fileName = fileName.substring(0, fileName.length() - ".png".length());
        }
        String[] delimiters = {"-"};
        String delimiter = delimiters[0];
        List parts;
        // The delimiter is the non-empty -, so the StringUtils.split branch is the one taken.
        if (delimiter.length() <= 0) {
            parts = StringsKt.split(fileName, delimiters, false, 0);
        } else {
            parts = StringUtils.split(fileName, delimiter);
        }
        if (parts.size() == 3) {
            Long version = StringsKt.toLongOrNull((String) parts.get(1));
            if (version != null) {
                Object packageName = parts.get(0);
                return new Pair(packageName, version);
            }
        }
        return null;
    }

    public static void preloadIcons(Context context, List<String> packageNames, int size) {
        int tid = Process.myTid();
        int current;
        try {
            // Remembers the caller's priority so the finally block can restore it; if it cannot be
            // read, 0 is restored instead.
            current = Process.getThreadPriority(tid);
        } catch (Throwable e) {
            current = 0;
        }
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        } catch (Throwable ignored) {
        }
        try {
            for (String pkg : packageNames) {
                // Only packages missing from memory go through loadIcon's memory, disk and render
                // order.
                if (memoryCache.get(pkg) == null) {
                    loadIcon(context, pkg, size);
                }
            }
        } finally {
            try {
                Process.setThreadPriority(current);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void saveIcon(Context context, String packageName, int size, ImageBitmap holder) {
        FileOutputStream stream;
        try {
            File directory = cacheDir(context);
            if (directory == null) {
                return;
            }
            Long version = versionOf(context, packageName);
            if (version == null) {
                return;
            }
            File file = new File(directory, fileName(packageName, version, size));
            // An existing file for this version and size is never rewritten.
            if (file.exists()) {
                return;
            }
            if (!cleaned) {
                cleaned = true;
                // Runs before the new file is created; files for the current version survive
                // anyway because their version matches.
                removeStale(context, directory);
            }
            stream = new FileOutputStream(file);
        } catch (Throwable e) {
            return;
        }
        try {
            AndroidImageBitmap_androidKt.asAndroidBitmap(holder).compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Throwable e) {
            try {
                // On compress failure the stream is closed, with any close failure added as
                // suppressed to the original one.
                CloseableKt.closeFinally(stream, e);
            } catch (Throwable ignored) {
            }
            return;
        }
        try {
            stream.close();
        } catch (Throwable ignored) {
        }
    }

    public static Long versionOf(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // From Android P the long version code, which also carries versionCodeMajor, is used;
            // earlier releases have only the int versionCode. Returns null when the lookup fails.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? PackageInfoCompat.getLongVersionCode(info)
                    : (long) info.versionCode;
        } catch (Throwable e) {
            return null;
        }
    }

}
