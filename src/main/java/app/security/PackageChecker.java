/*
 * Wraps a Context so that permission checks, package metadata lookups and questions about the
 * caller's identity go through one object, backed by PackageManager, AppOpsManager and the Binder
 * caller's uid. Lookups by package name pass PackageManager.NameNotFoundException up to the caller
 * when the package is not installed. When the caller is this same process, the instant-app check
 * hands off to the cached InstantAppDetector.
 */
package app.security;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageChecker {
    @NonNull
    protected final Context context;

    public PackageChecker(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. During an incoming IPC it
     * checks the calling process; otherwise it checks this process.
     */
    public int hasPermission(@NonNull String permission) {
        return this.context.checkCallingOrSelfPermission(permission);
    }

    public int checkPackagePermission(@NonNull String permission, @NonNull String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    @NonNull
    public ApplicationInfo getApplicationInfo(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @NonNull
    public CharSequence getApplicationLabel(@NonNull String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @NonNull
    public PackageInfo getPackageInfo(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * When the Binder caller's uid equals this process's uid, including calls not made over IPC,
     * the detector answers. Otherwise, from Android O on, the caller's uid is mapped to a package
     * name and that package is checked. Before O, or when the uid has no name, the result is
     * false.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppDetector.isInstantApp(this.context);
        }
        if (PlatformVersion.isAtLeastO()) {
            String callingPackage = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (callingPackage != null) {
                return this.context.getPackageManager().isInstantApp(callingPackage);
            }
        }
        return false;
    }

    @TargetApi(19)
    public final boolean isPackageOwnedByUid(int uid, @NonNull String packageName) {
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                // checkPackage throws SecurityException when the package does not belong to the
                // uid, and that becomes false. The explicit NullPointerException is not caught and
                // reaches the caller.
                AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
                if (appOpsManager == null) {
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                appOpsManager.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        // Before KitKat, a package counts as owned when its name appears in the uid's package
        // list. A null name or an unknown uid returns false.
        String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(uid);
        if (packageName != null && packagesForUid != null) {
            for (int i = 0; i < packagesForUid.length; i++) {
                if (packageName.equals(packagesForUid[i])) {
                    return true;
                }
            }
        }
        return false;
    }
}
