#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars/<main|test>, puts their classes on the class path and,
# for main, packages src/main/res with Debian's aapt, writing the app's R and one R per library package.
set -euo pipefail
kind=$1
t=target
[ "$kind" = main ] && out=$t/classes || out=$t/test-classes
mkdir -p "$out"
res=()
pkgs=()
for aar in "$t"/aars/"$kind"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar")
  [ "$kind" = test ] && [ -e "$t/aars/main/$name" ] && continue
  d=$aar.d
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ "$kind" = main ] || exit 0
gen=$t/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I "$2" -S src/main/res "${res[@]}" "${assets[@]}" \
  -J "$gen" --output-text-symbols "$t" -F "$t/resources.ap_"
app=$gen/com/norvodex/kuppi/R.java
sed -i 's/public static final class/public static class/' "$app"
types=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$app")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.norvodex.kuppi ] && continue
  f=$gen/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for ty in $types; do echo "  public static class $ty extends com.norvodex.kuppi.R.$ty {}"; done
    echo "}"; } > "$f"
done
