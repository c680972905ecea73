/*
 * Outcome callbacks for a permission request, each given the group's permission code.
 */
package com.torbezo.nomadapp.utils.permissions;

public interface MyPermissionListener {
    void onPermissionGranted(int permissionCode);

    void onPermissionDenied(int permissionCode);

    void onPermissionNeverAsk(int permissionCode);
}
