#!/bin/bash
# Build step run by pom.xml (generate-sources): merges the AARs' classes into one jar for the
# class path, and runs Debian's aapt to make the resource APK and the R classes of the app and of
# every AAR package that has resources. $1 is Maven's target folder.
set -euo pipefail
T="$1"; B="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
AAR="$T/aar"; GEN="$T/generated-sources/r"

for f in "$AAR"/*.aar; do
  d="${f%.aar}"; [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f"); rm -f "$T/aar-classes.jar"
done
if [ ! -f "$T/aar-classes.jar" ]; then
  rm -rf "$T/aar-classes"; mkdir -p "$T/aar-classes"
  for j in "$AAR"/*/classes.jar; do (cd "$T/aar-classes" && unzip -qo "$j"); done
  rm -rf "$T/aar-classes/META-INF"
  (cd "$T/aar-classes" && jar cf "$T/aar-classes.jar" .)
fi

RES=(-S "$B/src/main/res")
for d in "$AAR"/*/; do [ -d "$d/res" ] && RES+=(-S "$d/res"); done
rm -rf "$GEN"; mkdir -p "$GEN/app"
aapt package -f -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" -I "$FW" --auto-add-overlay \
  -F "$T/resources.ap_" -J "$GEN/app"
for d in "$AAR"/*/; do
  [ -s "$d/R.txt" ] || continue
  P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$GEN/$P" ] && continue
  mkdir -p "$GEN/$P"
  aapt package -f -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" -I "$FW" --auto-add-overlay \
    --custom-package "$P" --non-constant-id -J "$GEN/$P"
done
# aapt writes R.java flat; the Kotlin compiler finds Java classes by their package's folder
for r in "$GEN"/*/R.java; do
  P=$(sed -n 's/^package \(.*\);$/\1/p' "$r"); mkdir -p "$GEN/${P//.//}"
  [ "$r" -ef "$GEN/${P//.//}/R.java" ] || mv "$r" "$GEN/${P//.//}/"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=se.rensavia.androidapp
PROPS
