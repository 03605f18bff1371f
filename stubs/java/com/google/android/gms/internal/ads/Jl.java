// Stand-in for the Google Mobile Ads SDK: the "adapters initialized" callback of the settings manager.
package com.google.android.gms.internal.ads;

import adsinit.AdsSettingManager;

public final class Jl implements Runnable {
    private final Object target;

    public Jl(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((AdsSettingManager) target).complete();
    }
}
