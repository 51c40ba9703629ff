// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), written for this app.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.ReplaySubject;

/**
 * Headless fragment that asks Android for permissions, so that the answer comes back to
 * onRequestPermissionsResult here instead of to the activity.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    /** One subject per permission that is waiting for Android's answer. */
    private final Map<String, ReplaySubject<Permission>> pending = new HashMap<>();

    public RxPermissionsFragment() {
    }

    ReplaySubject<Permission> getPending(String name) {
        return pending.get(name);
    }

    ReplaySubject<Permission> addPending(String name) {
        ReplaySubject<Permission> subject = ReplaySubject.create();
        pending.put(name, subject);
        return subject;
    }

    void ask(String[] names) {
        requestPermissions(names, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            ReplaySubject<Permission> subject = pending.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
