#!/bin/bash
# sources.sh BASEDIR TARGET
# Links src/main/java into TARGET/src and src/test/kotlin into TARGET/test-src (hard links, so compiler messages
# point at the same files) and leaves out every path that build-excludes.txt names: one path under src/main/java a
# line, or under src/test/kotlin when it starts with "test/"; a folder leaves out all below it.
set -euo pipefail
BASE=$1; T=$2
rm -rf "$T/src" "$T/test-src"; mkdir -p "$T"
cp -al "$BASE/src/main/java" "$T/src"
cp -al "$BASE/src/test/kotlin" "$T/test-src"
grep -vE '^\s*(#|$)' "$BASE/build-excludes.txt" | while read -r p; do
  case $p in test/*) rm -rf "$T/test-src/${p#test/}" ;; *) rm -rf "$T/src/$p" ;; esac
done
echo "sources: $(find "$T/src" -name '*.kt' -o -name '*.java' | wc -l) files in the build"
