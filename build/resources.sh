#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes (the compile
# and test class path), their res to target/aar/<name>/res. Then Debian's aapt makes R (for the app and
# every library package, with constant ids) and the resource apk that Robolectric reads.
# Usage: resources.sh <project dir> <R source dir> <resource apk>
set -euo pipefail
base=$1; rsrc=$2; apk=$3
t=$base/target
mkdir -p "$t/aar" "$t/classes" "$rsrc"

res=(); pkgs=()
for aar in "$t"/aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    if [ ! -f "$d/.done" ]; then
        rm -rf "$d"; mkdir -p "$d"
        unzip -q -o "$aar" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes"
        done
        if [ -d "$d/res" ]; then
            # aapt v1 rejects some newer library resource forms; rewrite the copies, keeping every name.
            find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
                s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
                s/<id name="([^"]*)"\s*><\/id>/<item type="id" name="$1"\/>/g;
                s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
                s/<attr format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;' {} +
            find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        fi
        touch "$d/.done"
    fi
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
    --extra-packages "$extra" \
    -J "$rsrc" -F "$apk"
