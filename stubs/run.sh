#!/usr/bin/env bash
# Stands in for the MireMex IDE's launcher: starts the Eclipse workbench in Equinox with the host stand-in
# (com.miremex), the report plug-in and the platform bundles, on the model files named as arguments.
# Usage: stubs/run.sh MODEL.xml...   (after the README's build command; needs a DISPLAY)
set -euo pipefail
stubs=$(cd "$(dirname "$0")" && pwd)
platform=$stubs/com.miremex/target/platform
run=$(mktemp -d "${TMPDIR:-/tmp}/miremex-run.XXXXXX")
mkdir -p "$run/configuration"

bundles=""
for jar in "$platform"/*.jar "$stubs"/*/target/*.jar "$stubs"/../target/com.miremex.report-*.jar; do
  manifest=$(unzip -p "$jar" META-INF/MANIFEST.MF 2>/dev/null | tr -d '\r' | sed -e ':a' -e 'N' -e '$!ba' -e 's/\n //g') || continue
  name=$(sed -n 's/^Bundle-SymbolicName: *\([^;]*\).*/\1/p' <<< "$manifest")
  case "$name" in
    ""|org.eclipse.osgi|org.eclipse.equinox.launcher) continue ;;
    org.apache.felix.scr|org.eclipse.equinox.common|org.eclipse.equinox.event) start="@2:start" ;;
    org.eclipse.core.runtime|org.eclipse.equinox.app) start="@4:start" ;;
    *) start="" ;;
  esac
  grep -q '^Fragment-Host:' <<< "$manifest" && start=""
  bundles="$bundles${bundles:+,}reference:file:$jar$start"
done

cat > "$run/configuration/config.ini" <<INI
osgi.bundles=$bundles
osgi.framework=file:$platform/org.eclipse.osgi-3.18.600.jar
osgi.bundles.defaultStartLevel=4
osgi.framework.activeStartLevel=4
eclipse.application=com.miremex.application
eclipse.ignoreApp=false
osgi.noShutdown=false
osgi.instance.area=file:$run/workspace
osgi.user.area=file:$run/user
INI

exec java -jar "$platform/org.eclipse.equinox.launcher-1.6.600.jar" -install "$run" -configuration "$run/configuration" \
  -data "$run/workspace" -consoleLog -clean "$@"
