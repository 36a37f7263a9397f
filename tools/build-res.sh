#!/usr/bin/env bash
# Android resources without AGP: aapt2 compile every AAR's res/ and the app's res/,
# link them (app last = highest priority) against a framework into a resource APK
# that Robolectric loads, and write R.java for the app and for every library package
# (non-namespaced R like AGP's, so androidx.*.R exist at run time with the same ids).
# Called by maven-antrun-plugin in generate-sources with AAR_DIR OUT APP_RES MANIFEST ANDROID_JAR.
set -euo pipefail
: "${AAR_DIR:?}" "${OUT:?}" "${APP_RES:?}" "${MANIFEST:?}" "${ANDROID_JAR:?}"
AAPT2=${AAPT2:-aapt2}
[ -x "$AAPT2" ] || chmod +x "$AAPT2" 2>/dev/null || true   # maven-dependency-plugin unpack drops the x bit
rm -rf "$OUT"; mkdir -p "$OUT/compiled" "$OUT/r" "$OUT/assets" "$OUT/lib-res"

# unpack the AARs that maven-dependency-plugin copied (it has no 'aar' unarchiver)
for f in "$AAR_DIR"/main/*.aar "$AAR_DIR"/test/*.aar; do
  [ -f "$f" ] || continue
  d="${f%.aar}"; rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$d" 2>/dev/null || true
done

libs=()
for d in "$AAR_DIR"/main/* "$AAR_DIR"/test/*; do
  [ -d "$d" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then libs+=("$d"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
done
if [ -d "$(dirname "$APP_RES")/assets" ]; then cp -r "$(dirname "$APP_RES")/assets/." "$OUT/assets/"; fi

# Workarounds for an older aapt2 are applied to a copy of each library's res/ (see README).
prep() {  # $1 = aar dir, $2 = OUT
  local name; name=$(basename "$1")
  local dst="$2/lib-res/$name"
  cp -r "$1/res" "$dst"
  if [ -n "${OLD_AAPT2:-}" ]; then
    # Debian's aapt2 2.19 (Android 10) + framework-res.apk (API 29):
    #  - no <macro> support: expand the macros;
    #  - resources in -v30+ folders mostly reference API 30+ framework symbols: drop those folders;
    #  - a few API 30+ android: attributes also sit in unqualified values (androidx.core's lStar): drop them.
    if grep -rqs '<macro ' "$dst"; then perl "$TOOLS/expand-macros.pl" "$dst"; fi
    #    but Glance's v31/v33 layouts, which its widgets need on SDK 31+ (less android:clipToOutline);
    local keep='^$'; case "$name" in *glance-appwidget*) keep='/(layout-v31|layout-v33|values-v31)$';; esac
    find "$dst" -mindepth 1 -maxdepth 1 -type d | grep -E -- '-v(3[0-9]|[4-9][0-9])(-|$)' | grep -Ev "$keep" | xargs -r rm -rf
    if [ -d "$dst/values-v31" ]; then sed -i '/android:clipToOutline/d' "$dst"/values-v31/*.xml; fi
  fi
  if [ -n "${STRIP_ATTRS:-}" ]; then
    # drop <item name="android:X"> and <attr name="android:X"/> that the framework lacks
    find "$dst" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E "/name=\"android:(${STRIP_ATTRS})\"/d"
  fi
  "$AAPT2" compile --dir "$dst" -o "$2/compiled/$name.zip"
}
TOOLS=$(cd "$(dirname "$0")" && pwd)
OLD_AAPT2=; if "$AAPT2" version 2>&1 | grep -q -- '-debian'; then OLD_AAPT2=1; STRIP_ATTRS=${STRIP_ATTRS:-lStar}; fi
export -f prep; export AAPT2 STRIP_ATTRS TOOLS OLD_AAPT2
printf '%s\n' "${libs[@]}" | xargs -P "$(nproc)" -I{} bash -c 'prep "$1" "$2"' _ {} "$OUT"
"$AAPT2" compile --dir "$APP_RES" -o "$OUT/compiled/app.zip"

pkgs=$(for d in "$AAR_DIR"/main/* "$AAR_DIR"/test/*; do
         if [ -f "$d/AndroidManifest.xml" ]; then grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2; fi
       done | sort -u | paste -sd: -)
args=(link -I "$ANDROID_JAR" --manifest "$MANIFEST" -o "$OUT/resources.ap_" --java "$OUT/r"
      --auto-add-overlay -A "$OUT/assets" --output-text-symbols "$OUT/R.txt")
for d in "${libs[@]}"; do args+=(-R "$OUT/compiled/$(basename "$d").zip"); done
args+=(-R "$OUT/compiled/app.zip")
# The module R classes the sources import name the app's own resources.
args+=(--extra-packages sellatec.feature.card_details.impl:sellatec.feature.map:sellatec.feature.rating.impl)
# Android 10's aapt2 does not know <queries> (API 30): let it pass with a warning
if [ -n "$OLD_AAPT2" ]; then args+=(--warn-manifest-validation); fi
"$AAPT2" "${args[@]}"
# library R classes (only each library's own symbols, ids from the app) -- AGP's way;
# aapt2 --extra-packages would write every symbol into every package: ~430 MB of Java here.
"${JAVA:-java}" "$TOOLS/GenR.java" "$OUT/R.txt" "$OUT/r" "$AAR_DIR"/main/*/ "$AAR_DIR"/test/*/
echo "build-res: ${#libs[@]} libraries with resources, $(echo "$pkgs" | tr ':' '\n' | wc -l) R packages, apk $(stat -c %s "$OUT/resources.ap_") bytes"
