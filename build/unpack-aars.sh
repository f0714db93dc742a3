#!/usr/bin/env bash
# Unzips each AAR's classes.jar and libs/*.jar into a classes folder: Maven puts no AAR on a class path.
# META-INF/*.kotlin_module stays (Kotlin finds the libraries' top-level functions through it).
set -euo pipefail
src=$1 dest=$2
stamp=$dest/.aars-unpacked
list=$(ls "$src"/*.aar)
[ "$(cat "$stamp" 2>/dev/null)" = "$list" ] && exit 0   # unpacked already, from the same AARs
mkdir -p "$dest"
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
for aar in "$src"/*.aar; do
  n=$tmp/$(basename "$aar" .aar)
  unzip -qo "$aar" classes.jar 'libs/*.jar' -d "$n" || [ $? = 11 ]   # 11: no libs/ in this AAR
  for jar in "$n"/classes.jar "$n"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$dest" -x module-info.class 'META-INF/versions/*' || [ $? = 11 ]
  done
done
echo "$list" > "$stamp"
