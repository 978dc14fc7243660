#!/bin/bash
# android.sh BASEDIR TARGET APP_PACKAGE FRAMEWORK_APK
# Unpacks target/aars/*.aar (copied there by dependency:copy-dependencies), puts each AAR's classes.jar and
# libs/*.jar into target/classes (= first entry of the compile and test class path). Then compiles src/main/res + every unpacked AAR's res with Debian aapt (v1) into one resource APK,
# generates R.java for the app package and for every AAR package (--extra-packages),
# and writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
set -euo pipefail
BASE=$1; T=$2; PKG=$3; FW=$4
AARS=$T/aars
for aar in "$AARS"/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
done
OUT=$T/aapt; GEN=$T/generated-sources/r
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN"
S_ARGS=(-S "$BASE/src/main/res")
# aapt v1 knows no res/navigation: the graphs are staged as xml resources, and R gets a navigation class (below)
NAV="$BASE/src/main/res/navigation"
if [ -d "$NAV" ]; then
  mkdir -p "$OUT/res-main"; cp -r "$BASE/src/main/res/." "$OUT/res-main/"; rm -rf "$OUT/res-main/navigation"
  mkdir -p "$OUT/res-main/xml"; cp "$NAV"/*.xml "$OUT/res-main/xml/"; S_ARGS=(-S "$OUT/res-main")
fi
# framework attributes that AAR resources use but API-29 framework-res.apk lacks
NEWER_ATTRS='lStar|windowSplashScreenBackground|windowSplashScreenAnimatedIcon|windowSplashScreenAnimationDuration|windowSplashScreenIconBackgroundColor|windowSplashScreenBrandingImage|windowLayoutInDisplayCutoutMode_unused'
EXTRA=()
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && EXTRA+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # stage a copy aapt v1 can read: aapt2-only <id name=x/> shorthand -> <item type="id" name=x/>;
    # drop android: attrs newer than framework-res API 29 (see NEWER_ATTRS)
    st="$OUT/res-staged/$(basename "$d")"; mkdir -p "$st"; cp -r "$d/res/." "$st/"
    find "$st" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e "s#<attr name=\"android:(${NEWER_ATTRS})\"\s*/>##g" \
      -e "s#<item name=\"android:(${NEWER_ATTRS})\">[^<]*</item>##g" {} +
    python3 "$BASE/tools/aapt_fix.py" "$NEWER_ATTRS" "$st"
    S_ARGS+=(-S "$st")
  fi
done
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# packages of src/main/java whose code uses its own package's R (r-packages.txt, one a line)
[ -f "$BASE/r-packages.txt" ] && EXTRA+=($(grep -vE '^\s*(#|$)' "$BASE/r-packages.txt"))
EXTRA_JOINED=$(printf '%s\n' "${EXTRA[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" -F "$OUT/resources.ap_" --custom-package "$PKG" \
  ${EXTRA_JOINED:+--extra-packages "$EXTRA_JOINED"} --output-text-symbols "$OUT"
[ -d "$NAV" ] && python3 "$BASE/tools/nav_r.py" "$GEN" "$NAV"
# put the stripped API>29 framework attrs back into the generated styleables (needs android-all on disk)
ANDROID_ALL=${ANDROID_ALL:-$(ls ~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar 2>/dev/null | tail -1)}
[ -n "$ANDROID_ALL" ] && python3 "$BASE/tools/newer_attrs.py" "$AARS" "$GEN" "$ANDROID_ALL" "$NEWER_ATTRS"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
P
echo "aapt: $(( ${#S_ARGS[@]} / 2 )) res dirs, extra packages: ${EXTRA_JOINED}"
