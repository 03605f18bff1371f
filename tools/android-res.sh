#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:  android-res.sh <basedir> <builddir>
#  1) unzips each target/aar-files/*.aar to target/aars/<name>/ and its classes.jar (+ libs/*.jar) into
#     target/classes, so kotlinc, javac and surefire all see the library classes with no classpath tricks;
#  2) runs Debian's aapt (v1) over the app res + every aar res, writing R.java for the app package and for every
#     aar package (--extra-packages) to target/generated-sources/r, and target/resources.ap_ for Robolectric.
set -euo pipefail
B=$1; T=$2; A=$T/aars
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # Debian: API 29
mkdir -p "$T/classes" "$A"
for f in "$T"/aar-files/*.aar; do
  d="$A/$(basename "$f" .aar)"
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'res/*' -d "$d" 2>/dev/null || true
    # aapt2-only syntax -> aapt1: <id name="x"/> becomes <item type="id" name="x"/>
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # android:lStar (API 31) is unknown to the API-29 framework-res: drop it (only core's declare-styleable ColorStateListItem)
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -d "$T/classes"; fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF"

res=(); pkgs=()
for d in "$A"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# the API-29 framework-res has no name for newer foreground service types: aapt reads the manifest without them
mkdir -p "$T/aapt"; sed '/android:foregroundServiceType=/d' "$B/src/main/AndroidManifest.xml" > "$T/aapt/AndroidManifest.xml"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$T/aapt/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
