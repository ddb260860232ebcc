// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not the real library; written for this project's calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Requests runtime permissions through a headless fragment added to the activity and emits the
 * results. The activity must be a FragmentActivity.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final Object TRIGGER = new Object();

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private RxPermissionsFragment fragment;
    private boolean logging;

    public RxPermissions(Activity activity) {
        // Any Activity is accepted here, but one that is not a FragmentActivity throws
        // IllegalArgumentException at run time; RxPermissions takes a FragmentActivity parameter,
        // so the library rejects such a call when compiling.
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("RxPermissions needs a FragmentActivity");
        }
        this.activity = (FragmentActivity) activity;
        this.fragmentManager = this.activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    private RxPermissionsFragment fragment() {
        if (fragment == null) {
            RxPermissionsFragment existing = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (existing == null) {
                existing = new RxPermissionsFragment();
                fragmentManager.beginTransaction().add(existing, TAG).commitNow();
            }
            fragment = existing;
        }
        fragment.logging = logging;
        return fragment;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Boolean: true only if every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensure(permissions));
    }

    /** One Permission per requested permission. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensureEach(permissions));
    }

    /** Transformer: each upstream item triggers the request, emitting whether all were granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream
                .flatMap(o -> requestImplementation(permissions))
                .buffer(permissions.length)
                .flatMap(list -> {
                    for (Permission p : list) {
                        if (!p.granted) return Observable.just(false);
                    }
                    return Observable.just(true);
                });
    }

    /** Transformer: each upstream item triggers the request, emitting one Permission each. */
    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> upstream.flatMap(o -> requestImplementation(permissions));
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
        }
        RxPermissionsFragment f = fragment();
        List<Observable<Permission>> results = new ArrayList<>(permissions.length);
        List<String> toRequest = new ArrayList<>();
        for (String permission : permissions) {
            // A permission that device policy has revoked is requested again in this stub, unlike
            // RxPermissions, which reports it as denied without asking.
            if (isGranted(permission)) {
                results.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            PublishSubject<Permission> subject = f.getSubject(permission);
            if (subject == null) {
                toRequest.add(permission);
                subject = PublishSubject.create();
                f.setSubject(permission, subject);
            }
            results.add(subject);
        }
        if (!toRequest.isEmpty()) {
            f.requestPermissions(toRequest.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(results));
    }
}
