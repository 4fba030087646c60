#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has unpacked
# every AAR (compile+test scope) into target/aar-files/.
# Usage: prepare-android.sh <app package> <android-all jar (to look up ids of attrs newer than API 29)>
set -euo pipefail
APP_PKG="$1"; ANDROID_ALL="$2"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"; AARS="$T/aars"; GEN="$T/generated-sources/r"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$GEN" "$T/aapt-r"; mkdir -p "$T/aapt-r" "$T/classes" "$GEN" "$T/test-classes/com/android/tools" "$T/aar-res"

rm -rf "$AARS"; mkdir -p "$AARS"
res_args=(); asset_args=()
for f in "$T"/aar-files/*.aar; do
  name="$(basename "$f" .aar)"; d="$AARS/$name"
  unzip -qo "$f" -d "$d"
  # classes of the AAR (and its libs/*.jar) go straight into target/classes: on every class path
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # copy, then drop what API 29's framework-res.apk cannot link (see fix-res below)
    rm -rf "$T/aar-res/$name"; cp -r "$d/res" "$T/aar-res/$name"
    res_args+=(-S "$T/aar-res/$name")
  fi
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
done
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets" "${asset_args[@]}")

# app res: aapt 1 has no "navigation" resource type -> serve res/navigation*/ as res/xml*/
APP_RES="$T/app-res"; rm -rf "$APP_RES"; cp -r "$BASE/src/main/res" "$APP_RES"
for n in "$APP_RES"/navigation*; do
  [ -d "$n" ] || continue; x="$APP_RES/xml${n##*/navigation}"; mkdir -p "$x"; mv "$n"/* "$x"/; rmdir "$n"
done
{ grep -rl '@navigation/' "$APP_RES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'

# resources newer than API 29
aapt dump resources "$FW" | grep -oP 'spec resource 0x[0-9a-f]+ android:attr/\K\w+' | sort -u > "$T/api29-attrs.txt"
python3 "$BASE/tools/fix-res.py" "$T/api29-attrs.txt" "$T/removed-attrs.txt" "$T/aar-res" "$APP_RES"

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$APP_RES" "${res_args[@]}" "${asset_args[@]}" \
  -J "$T/aapt-r" \
  --output-text-symbols "$T" \
  -F "$T/resources.ap_"

python3 "$BASE/tools/gen-r.py" "$T/R.txt" "$APP_PKG" "$BASE/src/main/res" "$T/removed-attrs.txt" "$ANDROID_ALL" "$GEN" "$AARS"/*

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$APP_RES
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "prepare-android: $(ls -d "$AARS"/*/ | wc -l) AARs, $((${#res_args[@]}/2)) with res/"
