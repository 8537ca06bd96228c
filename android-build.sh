#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the AARs' classes on the classpaths and makes R and
# target/resources.ap_ with Debian's aapt from the app's and the AARs' resources.
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
    [ "$(id -u)" = 0 ] || { echo "needs: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
    apt-get update -q && apt-get install -y -q aapt android-framework-res unzip
fi

T=target
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/aapt"
resdirs=() packages=()
for scope in main test; do
    out=$T/classes; [ $scope = test ] && out=$T/test-classes
    for aar in "$T"/aar/$scope/*.aar; do
        [ -e "$aar" ] || continue
        [ $scope = test ] && [ -e "$T/aar/main/${aar##*/}" ] && continue
        dir=${aar%.aar}
        if [ ! -d "$dir" ]; then
            unzip -q -o "$aar" -d "$dir"
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
            done
            if [ -d "$dir/res" ]; then
                # aapt v1 fix-ups: no -v30+ folders, old-style ids, attrs and fraction dimens
                find "$dir/res" -maxdepth 1 -type d | { grep -E -- '-v(3[0-9]|[4-9][0-9])($|-)' || true; } | xargs -r rm -rf
                find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
                    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' \
                    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
            fi
        fi
        if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            resdirs+=(-S "$dir/res")
            packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
        fi
    done
done

# every id that a layout or menu refers to, declared once, since some are used before they are made
mkdir -p "$T/aar/ids/values"
{
    echo '<resources>'
    grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res "$T"/aar/main/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
        sed -E 's#(.*)#<item type="id" name="\1"/>#'
    echo '</resources>'
} > "$T/aar/ids/values/ids.xml"

packages_joined=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -S "$T/aar/ids" \
    -A src/main/assets -I "$FRAMEWORK" -J "$T/generated-sources/aapt" -F "$T/resources.ap_" \
    --extra-packages "$packages_joined"
