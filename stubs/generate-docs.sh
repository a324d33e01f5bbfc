#!/bin/sh -e
# Stand-in for the docs generator: writes an index.html listing the environment's manifests.
# Usage: generate-docs.sh ENVIRONMENT_DIR DOCS_DIR
mkdir -p "$2"
{
  echo "<html><body><h1>$(basename "$1")</h1><ul>"
  (cd "$1" && find . -name '*.pp' | sort | sed 's|^\./\(.*\)|<li>\1</li>|')
  echo "</ul></body></html>"
} > "$2/index.html"
