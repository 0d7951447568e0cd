package android.app.wallpaper;

/** Named by Robolectric's wallpaper shadow and missing from the SDK 35 jar; nothing reads it. */
public final class WallpaperDescription {
}
