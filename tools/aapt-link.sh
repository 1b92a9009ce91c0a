#!/usr/bin/env bash
# Links the app's resources with Debian's aapt (v1) into target/resources.ap_, the resource APK that
# Robolectric reads, and puts every AAR's classes on the class path. Run by the pom (antrun).
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
# Nothing to do when the APK is newer than every input.
if [ -f $T/resources.ap_ ] && [ -f $T/classes/com/mingzhi/lib_base/R.class ] &&
   [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml pom.xml "$0" -newer $T/resources.ap_ 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf $T/aar $T/aar-test $T/r $T/resources.ap_
mkdir -p $T/aar $T/r $T/classes $T/test-classes $T/aar-ids/values

# Unpack the AARs: classes (and libs/*.jar) to the class path, res/ for aapt.
unpack() { # aar, classes dir, unpack dir
  local d; d=$3/$(basename "$1" .aar)
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes $T/aar; done
for a in $T/test-aars/*.aar; do [ -f "$T/aars/$(basename "$a")" ] || unpack "$a" $T/test-classes $T/aar-test; done

# Library res written for aapt2, rewritten for aapt v1.
S=(-S src/main/res)
pkgs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] || continue
  d=${d%/}
  find "$d/res" -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
  S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Ids used as @id before any @+id: declare every id up front.
{
  echo '<resources>'
  cat $T/aar/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  (grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res 2>/dev/null | sed 's#@+id/##' | sort -u || true) |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} | awk '!seen[$0]++' > $T/aar-ids/values/ids.xml
S+=(-S $T/aar-ids)

extra=$(printf '%s\n' "${pkgs[@]}" com.rz.lib_user | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${S[@]}" \
  -J $T/r --custom-package com.mingzhi.lib_base --extra-packages "$extra" -F $T/resources.ap_

# Assets have Chinese names, which aapt -A refuses: add them to the APK as a zip step.
if [ -d src/main/assets ]; then (cd src/main && jar uMf ../../$T/resources.ap_ assets); fi

# Compile the generated R classes once, before Kotlin and Java see them.
find $T/r -name R.java > $T/r-sources.txt
javac -nowarn -encoding UTF-8 -d $T/classes @$T/r-sources.txt
