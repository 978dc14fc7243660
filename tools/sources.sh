#!/bin/bash
# sources.sh BASEDIR TARGET
# Links src/main/java into TARGET/src (hard links, so compiler messages point at the same files) and leaves out
# every path that build-excludes.txt names (one path under src/main/java a line, a folder leaves out all below it;
# a line "!path" keeps that file of a left-out folder).
set -euo pipefail
BASE=$1; T=$2
rm -rf "$T/src"; mkdir -p "$T"
cp -al "$BASE/src/main/java" "$T/src"
grep -vE '^\s*(#|$|!)' "$BASE/build-excludes.txt" | while read -r p; do rm -rf "$T/src/$p"; done
# a line "!path" puts one file of a left-out folder back
{ grep -E '^!' "$BASE/build-excludes.txt" || true; } | while read -r p; do p=${p#!}; [ -e "$T/src/$p" ] && continue
  mkdir -p "$(dirname "$T/src/$p")"; ln "$BASE/src/main/java/$p" "$T/src/$p"; done
echo "sources: $(find "$T/src" -name '*.kt' -o -name '*.java' | wc -l) files in the build"
