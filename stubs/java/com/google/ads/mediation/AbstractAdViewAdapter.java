// Stand-in for the Google Mobile Ads SDK: AbstractAdViewAdapter (mediation; compile only).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
