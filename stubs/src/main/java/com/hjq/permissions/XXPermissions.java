// Stand-in for XXPermissions (com.hjq.permissions): checks permissions, asks the platform for missing runtime ones.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/** REQUEST_INSTALL_PACKAGES (a settings-page permission) is checked, not asked for. */
public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) throw new IllegalArgumentException("XXPermissions needs an Activity context");
        return new XXPermissions((Activity) context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission) && !Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
                ask.add(permission);
            }
        }
        if (ask.isEmpty()) {
            deliver(callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = ask.toArray(new String[0]);
        fragment.done = () -> deliver(callback);
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    private void deliver(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= !Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                        && !activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the app's settings page, where the user can grant permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions list is ignored, so this always opens the app details page, while the
        // library can pick a settings page that fits the given special permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** Asks the platform for the permissions once it is resumed, then removes itself and reports back. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        Runnable done;
        private boolean asked;

        @Override
        public void onResume() {
            super.onResume();
            if (permissions == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (!asked) {
                asked = true;
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (done != null) done.run();
        }
    }
}
