#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs' classes onto the class path and
# links the app's resources with the AARs' resources through aapt, writing R.java for the app and
# each library package that has resources, and the resource apk Robolectric reads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
cd "$base"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar"

unpack() { # aar, folder the classes go to
    local name dir
    name="$(basename "$1" .aar)"
    dir="$target/aar/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
    fi
    if [ ! -f "$2/.unpacked-$name" ]; then
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x "META-INF/*" -d "$2" >/dev/null 2>&1
        done
        touch "$2/.unpacked-$name"
    fi
}

for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do
    [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# Libraries' res folders, those with the larger R.txt (dependents) first; their packages.
res_args=()
packages=()
while read -r size name; do
    dir="$target/aar/$name"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    if [ "$size" -gt 0 ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done < <(for aar in "$target"/aars/main/*.aar; do
    name="$(basename "$aar" .aar)"
    echo "$(stat -c %s "$target/aar/$name/R.txt" 2>/dev/null || echo 0) $name"
done | sort -rn)

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
