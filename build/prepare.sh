#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: copies the sources that build (less the pom's
# excludes) to target/src, unpacks the AARs that dependency:copy-dependencies left in
# target/aars onto the class paths, and runs aapt over the app's and the AARs' resources
# to make R (with --extra-packages for the app's other packages and every AAR's package)
# and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/src && mkdir -p $T && cp -r src/main/java $T/src
for pattern in ${1:-}; do
  (cd $T/src && rm -rf $pattern)
done

mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r
res_args=()
packages=(app.syterio.jogu.social app.syterio.jogu.common)
forward_ids() { # aapt v1 trips on forward @id/ references in layouts and graphs
  find "$1" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/navigation*' \) -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
}
unpack() { # aar, class output folder
  local name d
  name=$(basename "$1" .aar)
  d=$T/aar/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*'
    # Kotlin finds top-level functions of a jar (viewModelScope…) through its META-INF/*.kotlin_module.
    [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true; }
    for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'; done
    # What aapt v1 rejects, mended in this unpacked copy: <id name=…/>, and android: attrs re-declared with a format.
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
    [ -d "$d/res" ] && forward_ids "$d/res"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for aar in $T/aars/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aars/test/*.aar; do unpack "$aar" $T/test-classes; done

# aapt v1 knows no navigation resource type: graphs go in as xml, and R gets an alias class.
rm -rf $T/res && cp -r src/main/res $T/res
forward_ids $T/res
if [ -d $T/res/navigation ]; then mkdir -p $T/res/xml && mv $T/res/navigation/* $T/res/xml/ && rmdir $T/res/navigation; fi

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S $T/res "${res_args[@]}" \
  -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/resources.ap_

# R.navigation.<graph> names the graph that aapt filed under R.xml.
for r in $(find $T/generated-sources/r -name R.java); do
  python3 - "$r" <<'EOF'
import re, sys
path = sys.argv[1]
src = open(path).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S)
if xml and 'class navigation' not in src:
    fields = re.findall(r'public static (?:final )?int (nav_\w+|\w*graph\w*)\s*=\s*(0x[0-9a-f]+);', xml.group(1))
    if fields:
        body = ''.join(f'        public static final int {n}={v};\n' for n, v in fields)
        src = src.replace(xml.group(0), xml.group(0) + '\n    public static final class navigation {\n' + body + '    }', 1)
        open(path, 'w').write(src)
EOF
done
