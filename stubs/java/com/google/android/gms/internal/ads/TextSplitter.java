// Stand-in for the Google Mobile Ads SDK: a splitter keeping empty parts (compile only).
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class TextSplitter {
    private final CharIsMatcher matcher;

    private TextSplitter(CharIsMatcher matcher) {
        this.matcher = matcher;
    }

    public static TextSplitter on(CharIsMatcher matcher) {
        return new TextSplitter(matcher);
    }

    public List<String> splitToList(CharSequence text) {
        return Arrays.asList(text.toString().split(Pattern.quote(String.valueOf(matcher.c)), -1));
    }
}
