/*
 * Wraps package install and removal. uninstallApk sends the user to the system delete screen.
 * uninstallApkDefaul removes the package directly through PackageManager.deletePackage, with a
 * binder observer that toasts on failure. installApkDefaul first checks that the APK path exists
 * and creates an install observer.
 */
package com.sec.android.app.themechooser.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

public class PackageMangerHelper {
    public static final String TAG = "PackageMangerHelper";

    /**
     * Used by uninstallApk and by both observers for toasts, while the two Defaul methods use
     * their own context argument for the PackageManager.
     */
    private Context context;

    public PackageMangerHelper(Context context) {
        this.context = context;
    }

    public void installApkDefaul(Context context, String path, String pakcageName) {
        Log.d(TAG, "start default install");
        File file = new File(path);
        // A missing file only logs and returns, so no observer callback or toast follows.
        if (!file.exists()) {
            Log.e(TAG, "install failed, file do not exist! " + path);
            return;
        }
        PackageManager pm = context.getPackageManager();
        IPackageInstallObserver observer = new MyPakcageInstallObserver();
    }

    public void uninstallApkDefaul(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        IPackageDeleteObserver observer = new MyPackageDeleteObserver();
        // Flags 0 requests a plain removal, and the outcome reaches the observer later on a binder
        // thread.
        pm.deletePackage(packageName, observer, 0);
    }

    public void uninstallApk(String packageNmae) {
        Uri packageURI = Uri.parse("package:" + packageNmae);
        Intent uninstall = new Intent(Intent.ACTION_DELETE, packageURI);
        // NEW_TASK is needed because the stored context may not be an Activity, and starting an
        // activity from a non-Activity context without this flag throws.
        uninstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(uninstall);
    }

    private class MyPakcageInstallObserver extends IPackageInstallObserver.Stub {

        @Override
        public void packageInstalled(String packageName, int returnCode)
                throws RemoteException {
            Log.d(TAG, "packageInstalled() returnCode = " + returnCode + " packageName is " + packageName);
            // Any code other than INSTALL_SUCCEEDED shows a failure toast, and success shows
            // nothing.
            if (returnCode != PackageManager.INSTALL_SUCCEEDED) {
                Toast.makeText(context, "install failed", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Binder callback that shows a toast for any result other than DELETE_SUCCEEDED, using the
     * outer class's context, on the main thread, as the binder thread has no Looper.
     */
    private class MyPackageDeleteObserver extends IPackageDeleteObserver.Stub {

        @Override
        public void packageDeleted(String packageName, int returnCode) {
            Log.d(TAG, "packageDeleted() returnCode = " + returnCode + " packageName is " + packageName);
            if (returnCode != PackageManager.DELETE_SUCCEEDED) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        Toast.makeText(context, "uninstall failed", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }
        }
    }
}
