#!/bin/bash
# Build step run by Maven at generate-sources: puts the classes of the AAR libraries on the class path,
# compiles the libraries' and the app's resources with Debian's aapt2 and makes R for every package
# the code reads R from, and tells Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=$T/aars
UNPACK=$T/aar-unpacked
FLAT=$T/aar-flat
# Where R, the linked resources and Robolectric's config go (default target/; a developer may give another).
OUT=${1:-$T}
mkdir -p "$T/classes" "$T/test-classes" "$UNPACK" "$FLAT" "$OUT"

# Test-only AARs: their classes go to the test class path.
TEST_AARS="monitor- espresso-idling-resource-"
is_test_aar() { for p in $TEST_AARS; do [[ $1 == $p* ]] && return 0; done; return 1; }

LIB_PACKAGES=""
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$UNPACK/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  dest=$T/classes
  is_test_aar "$name" && dest=$T/test-classes
  if [ ! -f "$dest/.aar-$name" ]; then
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || true; done
    touch "$dest/.aar-$name"
  fi
  if [ -d "$dir/res" ] && ! is_test_aar "$name"; then
    if [ ! -f "$FLAT/$name.zip" ]; then
      aapt2 compile --dir "$dir/res" -o "$FLAT/$name.zip"
    fi
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
    LIB_PACKAGES="$LIB_PACKAGES $pkg"
  fi
done

# The app's own resources.
APP_FLAT=$OUT/app-res.zip
rm -f "$APP_FLAT"
aapt2 compile --dir src/main/res -o "$APP_FLAT"

# Packages whose R the code imports, plus the libraries' own packages. Never the androidx packages whose
# R.java is part of the sources.
OWN_R=$(find src/main/java -name R.java | sed 's|src/main/java/||;s|/R.java||;s|/|.|g')
CODE_PACKAGES=$(grep -rhoE '^import [A-Za-z0-9_.]+\.R;' src/main/java | sed 's/^import //;s/\.R;$//' | sort -u)
ALL=""
for p in $CODE_PACKAGES $LIB_PACKAGES; do
  [ "$p" = com.netflow.goldmedalgem ] && continue
  echo "$OWN_R" | grep -qx "$p" && continue
  ALL="$ALL $p"
done
EXTRA=$(echo $ALL | tr ' ' '\n' | sort -u | paste -sd: -)

R_OUT=$OUT/generated-sources/r
rm -rf "$R_OUT"; mkdir -p "$R_OUT"
LIBS=$(ls "$FLAT"/*.zip)
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --warn-manifest-validation $ASSETS \
  $(for l in $LIBS; do echo -R "$l"; done) -R "$APP_FLAT" \
  --java "$R_OUT" --extra-packages "$EXTRA" -o "$OUT/resources.apk"

# Robolectric reads this to load the linked resources.
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.apk
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_custom_package=com.netflow.goldmedalgem
PROPS
