#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the copied AARs, puts their classes on the class path,
# makes R.java for the app and every library package with Debian's aapt, and tells Robolectric
# where the linked resources are.  Usage: aapt.sh <project dir> <build dir>
set -eu
base=$1 out=$2
cd "$out"
mkdir -p aar classes generated-sources/r test-classes/com/android/tools
res="" pkgs=""
for a in aars/*.aar; do
    d=aar/$(basename "$a" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && (cd "$d" && jar xf "../../$a")
        [ -f "$d/classes.jar" ] && (cd classes && jar xf "../$d/classes.jar")
    fi
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res="$res -S $d/res"
    pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
    --extra-packages "$(echo $pkgs | tr ' ' '\n' | sort -u | paste -sd:)" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.DalbeNia.Text_On_Photo_Pro
PROPS
