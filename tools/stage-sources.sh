#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project dir.
# Copies the sources that are in the build into target/staged-src, which the compilers read:
# src/main/java and stubs/android (the stand-ins of outside libraries that are not served),
# less every path listed in build-excluded.txt (first-commit files that don't compile yet).
set -euo pipefail
OUT=target/staged-src
rm -rf "$OUT" && mkdir -p "$OUT"
cp -r src/main/java/. "$OUT"/
[ -d stubs/android ] && cp -r stubs/android/. "$OUT"/
# build-excluded.txt: one path per line (a file or a folder, relative to src/main/java or to
# the project root); '#' starts a comment
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-excluded.txt | while read -r p; do
  [ -n "$p" ] || continue
  p=${p#src/main/java/}
  rm -rf "$OUT/$p"
done
