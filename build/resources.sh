#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars (classes into
# target/classes, resources into target/aar-res), runs Debian's aapt over the app's and the
# libraries' resources to make R and the resource apk, and writes the test config that
# Robolectric reads. Maven runs it in generate-sources (see pom.xml).
set -euo pipefail
root="$(cd "$(dirname "$0")/.." && pwd)"
t="$root/target"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-res" "$t/generated-sources/r"
exec 9>"$t/.resources.lock"; flock 9

unpack() { # aar, classes dir
  local aar="$1" out="$2" name; name="$(basename "$aar" .aar)"
  local stamp="$t/aar-res/.$name.done"
  [ -f "$stamp" ] && [ -d "$out" ] && [ "$stamp" -nt "$aar" ] && [ -n "$(ls -A "$out")" ] && return 0
  local tmp; tmp="$(mktemp -d)"
  unzip -q -o "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$out" -x 'META-INF/*'
  rm -rf "$t/aar-res/$name"
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    cp -r "$tmp/res" "$t/aar-res/$name"
    # This aapt refuses <id name="x"/> in values files.
    find "$t/aar-res/$name" -path '*values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "$t/aar-res/$name.package"
  fi
  rm -rf "$tmp"
  touch "$stamp"
}

for a in "$t"/aars/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/aars-test/*.aar; do unpack "$a" "$t/test-classes"; done

# R classes are wanted for the app's package and for each package whose R the code imports.
own="app:app.feed.api:app.res:app.resources:res:resources:stocktake"
args=(); pkgs="$own"
for d in "$t"/aar-res/*/; do
  n="$(basename "$d")"
  args+=(-S "$d")
  p="$(cat "$t/aar-res/$n.package")"; pkgs="$pkgs:$p"
done

manifest="$root/src/main/AndroidManifest.xml"
newest="$(find "$root/src/main/res" "$manifest" -newer "$t/resources.ap_" 2>/dev/null | head -1 || true)"
if [ ! -f "$t/resources.ap_" ] || [ -n "$newest" ]; then
  gen="$(mktemp -d "$t/r.XXXX")"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" -S "$root/src/main/res" "${args[@]}" \
    --extra-packages "$pkgs" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$t/resources.ap_.new" || { rm -rf "$gen"; exit 1; }
  rm -rf "$t/generated-sources/r.old"; mv "$t/generated-sources/r" "$t/generated-sources/r.old"
  mv "$gen" "$t/generated-sources/r"; rm -rf "$t/generated-sources/r.old"
  mv "$t/resources.ap_.new" "$t/resources.ap_"
fi

cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$t/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.obtevia.xilnex.mobility
CFG
