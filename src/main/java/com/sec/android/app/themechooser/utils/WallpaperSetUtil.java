/*
 * Applies theme wallpapers to the home screen and lock screen. The public setThemeWallpaper
 * overloads choose the image source: bitmaps from SThemeManager, the theme package's own
 * "home_wallpaper" drawable read as a stream, or this app's bundled default drawables. The home
 * image goes to WallpaperManager, per SIM slot through reflective overloads when isMultiSIM is
 * set. The lock image is written as a JPEG into the app files directory, its path is published in
 * Settings.System, and LOCKSCREEN_IMAGE_CHANGED is broadcast. The static flags
 * mSetAsSim1/mSetAsSim2 choose the slots, mLockscreenPath holds the last file written, and free
 * memory is logged around each step.
 */
package com.sec.android.app.themechooser.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemProperties;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;

import com.samsung.android.telephony.MultiSimManager;
import com.samsung.android.theme.SThemeManager;
import com.sec.android.app.themechooser.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WallpaperSetUtil {

    private static final String TAG = "WallpaperSetUtil";
    private static final boolean DEBUGGABLE = true;

    private Context mContext;
    /**
     * Set by each makeResourceUri call to the absolute path of the file it is writing; when both
     * slots are written it ends on the second file's path, and that is what gets returned.
     */
    private String mLockscreenPath;

    final static boolean isDualSIM = false;
    /**
     * True when the "ro.product.name" property starts with either listed prefix; such devices take
     * the single-SIM path even if they report more than one slot.
     */
    private static final boolean isSkipMultiSim = (SystemProperties.get("ro.product.name").startsWith("trlteduos")
                || SystemProperties.get("ro.product.name").startsWith("klteduos") );
    /**
     * Computed once at class load, so the slot count is read a single time per process; it selects
     * between the reflective per-slot calls and the plain WallpaperManager calls everywhere below.
     */
    private static final boolean isMultiSIM = (MultiSimManager.getSimSlotCount() > 1) && !isSkipMultiSim;
    public static final int SIM_ID_SIM1 = 0;
    public static final int SIM_ID_SIM2 = 1;
    /**
     * Static, so every instance shares them; both start true, so every multi-SIM write goes to
     * slot 1 and slot 2 unless one is cleared.
     */
    private static boolean mSetAsSim1 = true;
    private static boolean mSetAsSim2 = true;

    /**
     * Constant true, so every "SYSTEMUI_TRANSPARENCY ? 1 : 0" below stores 1.
     */
    private static final boolean SYSTEMUI_TRANSPARENCY = true;
    private static final String LOCKSCREEN_IMAGE_CHANGED = "com.sec.android.gallery3d.LOCKSCREEN_IMAGE_CHANGED";
    /**
     * File names relative to getFilesDir(); the second file is used only for slot 2 on multi-SIM
     * devices.
     */
    private static final String LOCKSCREEN_IMAGE = "lockscreen_wallpaper.jpg";
    private static final String LOCKSCREEN_IMAGE_2 = "lockscreen_wallpaper2.jpg";
    private static final String SETTINGS_SYSTEMUI_TRANSPARENCY = "android.wallpaper.settings_systemui_transparency";

    /**
     * The context is kept for system services, Settings writes, file output and resource lookups,
     * so it must outlive this helper's calls.
     */
    public WallpaperSetUtil(Context mContext){
        this.mContext = mContext;
    }

    /**
     * Passes isLockAnimation as false, so the lock image and the "lockscreen_wallpaper" setting
     * are applied as well.
     */
    public void setThemeWallpaper(boolean isDefault) {
        setThemeWallpaper(isDefault, false);
    }

    /**
     * A null theme bitmap only logs, and the other image is still applied. Both images share one
     * try, so an exception while setting the home image skips the lock image. Only the final
     * "lockscreen_wallpaper" write runs whatever happened above.
     */
    public void setThemeWallpaper(boolean isDefault, boolean isLockAnimation) {  // isDefault, Lock Wallpaper Set 없을 경우
        Log.e(TAG,"---setThemeWallpaper begin, isDefault = " + isDefault + ", isLockAnimation = " + isLockAnimation + this.getSystemAvaialbeMemorySize() + "---");
        if (!isDefault) {
            try {
                SThemeManager tm = new SThemeManager(mContext);
                Bitmap homeWallpaperImage = tm.getItemBitmap("home_wallpaper");
                if (homeWallpaperImage != null) {
                    setHomeWallpaper(homeWallpaperImage);
                } else {
                    Log.e(TAG, "setThemeWallpaper homeWallpaperImage is null!!");
                }
                // With a lock animation the lock image, its broadcast and the lockscreen_wallpaper
                // flag are all left untouched.
                if (!isLockAnimation) {
                    Bitmap lockScreenWallpaperImage = tm.getItemBitmap("lock_wallpaper");
                    if (lockScreenWallpaperImage != null) {
                        setLockWallpaper(lockScreenWallpaperImage);
                    } else {
                        Log.e(TAG, "setThemeWallpaper lockScreenWallpaperImage is null!!");
                    }
                }
            } catch (OutOfMemoryError e) {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; the
                // collector is asked to run before the method goes on to the settings write.
                Log.d(TAG, "setThemeWallpaper() Exception is " + e);
                System.gc();
                System.runFinalization();
            } catch (Exception e) {
                Log.d(TAG, "setThemeWallpaper() Exception is " + e);
            }
        } else {
            try {
                // Both defaults come from this app's resources; any exception is dropped silently,
                // and a failure in the home step skips the lock step.
                setHomeWallpaper(R.drawable.home_wallpaper);
                setLockWallpaper(R.drawable.lock_wallpaper);
            } catch (Exception e) {

            }
        }

        // Written after either branch, and only when the lock image was part of this call.
        if (!isLockAnimation ) {
            Settings.System.putInt(mContext.getContentResolver(), "lockscreen_wallpaper",
                    SYSTEMUI_TRANSPARENCY ? 1 : 0);
        }
        Log.e(TAG,"---setThemeWallpaper end: " + this.getSystemAvaialbeMemorySize() + "---");
    }

    /**
     * Same flow as the two-argument form, except that the home image is passed to WallpaperManager
     * as the raw resource stream of themePackageName rather than as a decoded Bitmap; the lock
     * image is still decoded by SThemeManager.
     */
    public void setThemeWallpaper(boolean isDefault, boolean isLockAnimation, String themePackageName) {  // isDefault, Lock Wallpaper Set 없을 경우
        Log.e(TAG,"---setThemeWallpaper stream begin, isDefault = " + isDefault + ", isLockAnimation = " + isLockAnimation + this.getSystemAvaialbeMemorySize() + "---");
        if (!isDefault) {
            try {
                SThemeManager tm = new SThemeManager(mContext);
                setHomeWallpaper(themePackageName);
                if (!isLockAnimation) {
                    Bitmap lockScreenWallpaperImage = tm.getItemBitmap("lock_wallpaper");
                    if (lockScreenWallpaperImage != null) {
                        setLockWallpaper(lockScreenWallpaperImage);
                    } else {
                        Log.e(TAG, "setThemeWallpaper lockScreenWallpaperImage is null!!");
                    }
                }
            } catch (OutOfMemoryError e) {
                Log.d(TAG, "setThemeWallpaper() Exception is " + e);
                System.gc();
                System.runFinalization();
            } catch (Exception e) {
                Log.d(TAG, "setThemeWallpaper() Exception is " + e);
            }
        } else {
            try {
                setHomeWallpaper(R.drawable.home_wallpaper);
                setLockWallpaper(R.drawable.lock_wallpaper);
            } catch (Exception e) {

            }
        }

        if (!isLockAnimation ) {
            Settings.System.putInt(mContext.getContentResolver(), "lockscreen_wallpaper",
                    SYSTEMUI_TRANSPARENCY ? 1 : 0);
        }
        Log.e(TAG,"---setThemeWallpaper end: " + this.getSystemAvaialbeMemorySize() + "---");
    }

    /**
     * Size comes from the intrinsic dimensions, so a drawable without one (-1, as with a
     * ColorDrawable) makes createBitmap throw. Opaque drawables use RGB_565 at 2 bytes per pixel,
     * others ARGB_8888 at 4; a 1080x1920 opaque image needs 4,147,200 bytes instead of 8,294,400.
     * The result is owned by the caller.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Log.e(TAG, "drawableToBitmap begin");
        int w = drawable.getIntrinsicWidth();
        int h =drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ?
                Config.ARGB_8888 : Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Recycles wallpaperImage before returning, so the caller must not use the bitmap again. The
     * transparency setting is stored even when setBitmap threw IOException.
     */
    @SuppressLint("ServiceCast")
    private void setHomeWallpaper(Bitmap wallpaperImage) {
        Log.e(TAG, "setHomeWallpaper begin: " + this.getSystemAvaialbeMemorySize());
        try {
            if (isMultiSIM) {
                setAsDuosWallpaper(mContext, wallpaperImage);
            } else {
                WallpaperManager wpm = (WallpaperManager) mContext.getSystemService(Context.WALLPAPER_SERVICE);
                wpm.setBitmap(wallpaperImage);
            }
        } catch (IOException e) {
            Log.e(TAG, "Failed to set theme: " + e);
        }
        Settings.System.putInt(mContext.getContentResolver(),
                SETTINGS_SYSTEMUI_TRANSPARENCY,
                SYSTEMUI_TRANSPARENCY ? 1 : 0);
        // The bitmap is recycled only after WallpaperManager has been handed it, because that call
        // reads its pixels.
        if (wallpaperImage != null && !wallpaperImage.isRecycled()) {
            wallpaperImage.recycle();
        }
        Log.e(TAG, "setHomeWallpaper end: " + this.getSystemAvaialbeMemorySize());
    }

    /**
     * resId must belong to this app's resources, since setResource and the reflective
     * setResource(int, int) both resolve it that way. No bitmap is created here, so nothing needs
     * recycling.
     */
    @SuppressLint("ServiceCast")
    private void setHomeWallpaper(int resId) {
        Log.e(TAG, "setHomeWallpaper default begin: " + this.getSystemAvaialbeMemorySize());
        try {
            if (isMultiSIM) {
                setAsDuosWallpaperByResourceId(mContext, resId);
            } else {
                WallpaperManager wpm = (WallpaperManager) mContext.getSystemService(Context.WALLPAPER_SERVICE);
                wpm.setResource(resId);
            }
        } catch (IOException e) {
            Log.e(TAG, "Failed to set theme: " + e);
        }
        Settings.System.putInt(mContext.getContentResolver(),
                SETTINGS_SYSTEMUI_TRANSPARENCY,
                SYSTEMUI_TRANSPARENCY ? 1 : 0);
        Log.e(TAG, "setHomeWallpaper default end: " + this.getSystemAvaialbeMemorySize());
    }


    /**
     * Looks up "home_wallpaper" as a drawable in the named package's resources and streams it to
     * WallpaperManager. If the package is missing (NameNotFoundException) or the id is 0, no
     * wallpaper is set, but the transparency setting below is still written.
     */
    @SuppressLint("ServiceCast")
    private void setHomeWallpaper(String themePackageName) {
        Log.e(TAG, "setHomeWallpaper stream begin: " + this.getSystemAvaialbeMemorySize());
        InputStream stream = null;
        WallpaperManager wallpaperManager;
        try {
            Resources resources = mContext.getPackageManager().getResourcesForApplication(themePackageName);
            if (resources != null) {
                // getIdentifier returns 0 when the theme package has no such drawable, which skips
                // every branch below.
                int homeresId = resources.getIdentifier("home_wallpaper", "drawable", themePackageName);
                if (homeresId != 0) {
                    if (isMultiSIM) {
                        // setStream consumes the stream, so the resource is opened again for the
                        // second slot.
                        stream = resources.openRawResource(homeresId);
                        // Taken from the application context so the manager is not tied to the
                        // lifetime of the caller's context.
                        wallpaperManager = WallpaperManager.getInstance(mContext.getApplicationContext());
                        if (stream != null) {
                            if (wallpaperManager != null) {
                                // Reflective lookup of setStream(InputStream, int). A missing
                                // overload lands in the ReflectiveOperationException catch, and so
                                // does InvocationTargetException; in both cases the slot-2 call
                                // below is not attempted.
                                wallpaperManager.getClass().getMethod("setStream", InputStream.class, int.class).invoke(wallpaperManager, stream, SIM_ID_SIM1);
                            }
                            // Closed here when setStream returns normally, else in the finally
                            // block below.
                            stream.close();
                        } else {
                            Log.e(TAG, "setThemeWallpaper home wallpaper stream1 is null!!");
                        }
                        stream = resources.openRawResource(homeresId);
                        wallpaperManager = WallpaperManager.getInstance(mContext.getApplicationContext());
                        if (stream != null) {
                            if (wallpaperManager != null) {
                                wallpaperManager.getClass().getMethod("setStream", InputStream.class, int.class).invoke(wallpaperManager, stream, SIM_ID_SIM2);
                            }
                            stream.close();
                        } else {
                            Log.e(TAG, "setThemeWallpaper home wallpaper stream2 is null!!");
                        }
                    } else {
                        // Single-SIM devices use the public setStream(InputStream) with no slot
                        // argument.
                        stream = resources.openRawResource(homeresId);
                        wallpaperManager = WallpaperManager.getInstance(mContext.getApplicationContext());
                        if (stream != null) {
                            if (wallpaperManager != null) {
                                wallpaperManager.setStream(stream);
                            }
                            stream.close();
                        } else {
                            Log.e(TAG, "setThemeWallpaper home wallpaper stream is null!!");
                        }
                    }
                }
            }
        } catch (IOException e1) {
            Log.e(TAG, "Failed to set theme: " + e1);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (ReflectiveOperationException e1) {
            Log.e(TAG, "there is no setStream for a SIM slot: " + e1);
        } finally {
            // Closes the stream left open when setStream, invoke or getMethod threw before its own
            // close call ran.
            if (stream != null)
                try {
                    stream.close();
                } catch (IOException ioe) {
                    Log.e(TAG, "Ignore: " + ioe);
                }
        }
        Settings.System.putInt(mContext.getContentResolver(),
                SETTINGS_SYSTEMUI_TRANSPARENCY,
                SYSTEMUI_TRANSPARENCY ? 1 : 0);
        Log.e(TAG, "setHomeWallpaper end: " + this.getSystemAvaialbeMemorySize());
    }

    /**
     * A null bitmap only logs. Otherwise the file is written and the Settings paths are stored
     * before the broadcast, so listeners that react to LOCKSCREEN_IMAGE_CHANGED read the new path.
     * The bitmap is recycled at the end, so the caller must not reuse it.
     */
    private void setLockWallpaper(Bitmap wallpaperImage) {
        Log.e(TAG, "setLockWallpaper begin: " + this.getSystemAvaialbeMemorySize());
        if (wallpaperImage != null) {
            this.makeResourceUri(wallpaperImage);
            Log.e(TAG, "setLockWallpaper ---" + this.getSystemAvaialbeMemorySize() + "---");
            Intent intent = new Intent(LOCKSCREEN_IMAGE_CHANGED);
            mContext.sendBroadcast(intent);
            Settings.System.putInt(mContext.getContentResolver(), "lockscreen_wallpaper_transparent",
                    SYSTEMUI_TRANSPARENCY ? 1 : 0);
            if (wallpaperImage != null && !wallpaperImage.isRecycled()) {
                wallpaperImage.recycle();
            }
        }
        Log.e(TAG, "setLockWallpaper end: " + this.getSystemAvaialbeMemorySize());
    }
/**
 * Same sequence as the Bitmap form; resId 0 skips everything except the logs, and no bitmap is
 * passed in, so nothing is recycled here.
 */
private void setLockWallpaper(int resId) {
        Log.e(TAG, "setLockWallpaper default begin: " + this.getSystemAvaialbeMemorySize());
        if (resId != 0) {
            this.makeResourceUri(resId);
            Log.e(TAG, "setLockWallpaper ---" + this.getSystemAvaialbeMemorySize() + "---");
            Intent intent = new Intent(LOCKSCREEN_IMAGE_CHANGED);
            mContext.sendBroadcast(intent);
            Settings.System.putInt(mContext.getContentResolver(), "lockscreen_wallpaper_transparent",
                    SYSTEMUI_TRANSPARENCY ? 1 : 0);
        }
        Log.e(TAG, "setLockWallpaper default end: " + this.getSystemAvaialbeMemorySize());
    }
    private Uri makeResourceUri(Bitmap bitmap){
        FileOutputStream os = null;

        ContentResolver resolver = mContext.getContentResolver();
        Uri lockscreenUri;

        try {
            if (isMultiSIM) {
                if (mSetAsSim1) {
                    mLockscreenPath = mContext.getFilesDir()
                            .getAbsolutePath() + "/" + LOCKSCREEN_IMAGE;

                    // openFileOutput takes a bare name and creates it under getFilesDir(), so the
                    // file matches mLockscreenPath built just above.
                    os = mContext.openFileOutput(LOCKSCREEN_IMAGE, Context.MODE_WORLD_READABLE);
                    bitmap.compress(CompressFormat.JPEG, 100, os);
                    lockscreenUri = Uri.parse("file://" + mLockscreenPath);
                    // Closed before the path is published so the JPEG is fully flushed; it also
                    // has to be closed here because os is reassigned for slot 2 and the finally
                    // block only sees the last stream.
                    os.close();
                    Settings.System.putString(resolver,
                            "lockscreen_wallpaper_path", mLockscreenPath);
                    Settings.System.putString(resolver,
                            "lockscreen_wallpaper_path_ripple", mLockscreenPath);
                }
                // Runs independently of the slot-1 block, so with both flags set the same image is
                // compressed twice into two files.
                if (mSetAsSim2) {
                    mLockscreenPath = mContext.getFilesDir()
                            .getAbsolutePath() + "/" + LOCKSCREEN_IMAGE_2;

                    os = mContext.openFileOutput(LOCKSCREEN_IMAGE_2, Context.MODE_WORLD_READABLE);
                    bitmap.compress(CompressFormat.JPEG, 100, os);
                    lockscreenUri = Uri.parse("file://" + mLockscreenPath);
                    os.close();
                    Settings.System.putString(resolver,
                            "lockscreen_wallpaper_path_2", mLockscreenPath);
                    Settings.System.putString(resolver,
                            "lockscreen_wallpaper_path_ripple_2", mLockscreenPath);
                }
            } else {
                mLockscreenPath = mContext.getFilesDir()
                        .getAbsolutePath() + "/" + LOCKSCREEN_IMAGE;

                os = mContext.openFileOutput(LOCKSCREEN_IMAGE, Context.MODE_WORLD_READABLE);
                bitmap.compress(CompressFormat.JPEG, 100, os);
                lockscreenUri = Uri.parse("file://" + mLockscreenPath);
                os.close();
                Settings.System.putString(resolver,
                        "lockscreen_wallpaper_path", mLockscreenPath);
                Settings.System.putString(resolver,
                        "lockscreen_wallpaper_path_ripple", mLockscreenPath);
            }

        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            // Closes the stream when compress or a Settings write threw before the explicit close;
            // an IOException from that close is only logged.
            if (os != null)
                try {
                    os.close();
                } catch (IOException ioe) {
                    Log.e(TAG, "Ignore: " + ioe);
                }
        }

        return Uri.parse("file://" + mLockscreenPath);
    }

    /**
     * Decodes resId from this app's resources, then writes the same files and Settings keys as the
     * Bitmap form. If decodeResource returns null, compress throws NullPointerException, which
     * this method does not catch, so it reaches the caller's catch (Exception).
     */
    private Uri makeResourceUri(int resId){
        FileOutputStream os = null;

        ContentResolver resolver = mContext.getContentResolver();
        Uri lockscreenUri;
        Bitmap bitmap;

        try {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), resId);
            if (isMultiSIM) {
                if (mSetAsSim1) {
                    mLockscreenPath = mContext.getFilesDir()
                            .getAbsolutePath() + "/" + LOCKSCREEN_IMAGE;

                    os = mContext.openFileOutput(LOCKSCREEN_IMAGE, Context.MODE_WORLD_READABLE);
                    bitmap.compress(CompressFormat.JPEG, 100, os);
                    lockscreenUri = Uri.parse("file://" + mLockscreenPath);
                    os.close();
                    Settings.System.putString(resolver,
                            "lockscreen_wallpaper_path", mLockscreenPath);
                    Settings.System.putString(resolver,
                            "lockscreen_wallpaper_path_ripple", mLockscreenPath);
                }
                if (mSetAsSim2) {
                    mLockscreenPath = mContext.getFilesDir()
                            .getAbsolutePath() + "/" + LOCKSCREEN_IMAGE_2;

                    os = mContext.openFileOutput(LOCKSCREEN_IMAGE_2, Context.MODE_WORLD_READABLE);
                    bitmap.compress(CompressFormat.JPEG, 100, os);
                    lockscreenUri = Uri.parse("file://" + mLockscreenPath);
                    os.close();
                    Settings.System.putString(resolver,
                            "lockscreen_wallpaper_path_2", mLockscreenPath);
                    Settings.System.putString(resolver,
                            "lockscreen_wallpaper_path_ripple_2", mLockscreenPath);
                }
            } else {
                mLockscreenPath = mContext.getFilesDir()
                        .getAbsolutePath() + "/" + LOCKSCREEN_IMAGE;

                os = mContext.openFileOutput(LOCKSCREEN_IMAGE, Context.MODE_WORLD_READABLE);
                bitmap.compress(CompressFormat.JPEG, 100, os);
                lockscreenUri = Uri.parse("file://" + mLockscreenPath);
                os.close();
                Settings.System.putString(resolver,
                        "lockscreen_wallpaper_path", mLockscreenPath);
                Settings.System.putString(resolver,
                        "lockscreen_wallpaper_path_ripple", mLockscreenPath);
            }
            // The decoded bitmap belongs to this method, so it is recycled once every file has
            // been written.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } catch (OutOfMemoryError oom) {
            Log.e(TAG, oom.toString());
            System.gc();
            System.runFinalization();
        } finally {
            if (os != null)
                try {
                    os.close();
                } catch (IOException ioe) {
                    Log.e(TAG, "Ignore: " + ioe);
                }
        }

        return Uri.parse("file://" + mLockscreenPath);
    }


    /**
     * Compresses the whole image to JPEG in memory. toByteArray copies the buffer, so the encoded
     * bytes are briefly held twice. The bitmap is not recycled, and the returned stream needs no
     * closing because it only wraps a byte array.
     */
    public InputStream Bitmap2InputStream(Bitmap bm) {
        Log.e(TAG, "Bitmap2InputStream begin" );
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(CompressFormat.JPEG, 100, baos);
        InputStream is = new ByteArrayInputStream(baos.toByteArray());
        return is;
    }

    /**
     * Does nothing unless isMultiSIM is set and both arguments are non-null. It looks up
     * setBitmap(Bitmap, int) on the WallpaperManager class and calls it once for each enabled
     * slot. All failures are caught and logged, and a failure on slot 1 skips slot 2.
     */
    public static void setAsDuosWallpaper(Context context, Bitmap wallpaper) {
        if (isMultiSIM) {
            if (context != null && wallpaper != null) {
                try {
                    Class<?> wallpaperClass = WallpaperManager.getInstance(context).getClass();
                    Method method = wallpaperClass.getMethod("setBitmap", Bitmap.class, int.class);
                    if(mSetAsSim1)
                        method.invoke(WallpaperManager.getInstance(context), wallpaper, SIM_ID_SIM1);
                    if(mSetAsSim2)
                        method.invoke(WallpaperManager.getInstance(context), wallpaper, SIM_ID_SIM2);

                } catch (NoSuchMethodException e) {
                    Log.e(TAG, "there is no setBitmap");
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "illegal argument of setBitmap");
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "illegal access of setBitmap");
                    e.printStackTrace();
                }  catch (InvocationTargetException e) {
                    Log.e(TAG, "worng invocation target of setBitmap");
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
         }
    }

    /**
     * Same as setAsDuosWallpaper but with setResource(int, int), so resid is resolved in the
     * context's own package. Every exception is caught, so a caller only sees the wallpaper left
     * unchanged.
     */
    public static void setAsDuosWallpaperByResourceId(Context context, int resid) {
        if (isMultiSIM) {
            if (context != null) {
                try {
                    Class<?> wallpaperClass = WallpaperManager.getInstance(context).getClass();
                    Method method = wallpaperClass.getMethod("setResource", int.class, int.class);
                    if(mSetAsSim1)
                        method.invoke(WallpaperManager.getInstance(context), resid, SIM_ID_SIM1);
                    if(mSetAsSim2)
                        method.invoke(WallpaperManager.getInstance(context), resid, SIM_ID_SIM2);
                } catch (NoSuchMethodException e) {
                    Log.e(TAG, "there is no setResource");
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "illegal argument of setResource");
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "illegal access of setResource");
                    e.printStackTrace();
                }  catch (InvocationTargetException e) {
                    Log.e(TAG, "worng invocation target of setResource");
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the system-wide free memory from ActivityManager.MemoryInfo.availMem and formats it
     * for the log lines that bracket each wallpaper step.
     */
    private String getSystemAvaialbeMemorySize(){
        //Get System Available size
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager)
                mContext.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        long memSize = memoryInfo.availMem;
        String availMemStr = formateFileSize(memSize);
        return availMemStr;
    }

    /**
     * Uses the context's locale for the unit text, which is why this needs mContext.
     */
    private String formateFileSize(long size){
        return Formatter.formatFileSize(mContext, size);
    }
}
