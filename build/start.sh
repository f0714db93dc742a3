#!/usr/bin/env bash
# The start: starts the stand-in servers, builds what changed, then runs the app under Robolectric from the
# launcher activity its manifest declares, as a phone driven by commands on standard input until it ends
# (src/test/java/com/daltevo/driver/start/Phone.kt lists them). The app's log goes to target/phone.log.
# Usage: bash build/start.sh [< commands]
set -euo pipefail
cd "$(dirname "$0")/.."
up=$( (exec 3<>/dev/tcp/${DRIVER_IP:-127.0.0.2}/443) 2>/dev/null && echo yes || true)
flags=$(bash stubs/standins.sh target/standins < /dev/null | tail -1)
[ -n "$up" ] || trap 'kill $(cat target/standins/*.pid) 2>/dev/null; rm -f target/standins/*.pid' EXIT
stamp=target/start.classpath
if [ ! -s $stamp ] || [ -n "$(find pom.xml src stubs/src build -newer $stamp -type f | head -1)" ]; then
  mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=$stamp < /dev/null >&2
  touch $stamp
fi
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.logging=target/phone.log $flags \
  -cp "target/test-classes:target/classes:$(cat $stamp)" org.junit.runner.JUnitCore com.daltevo.driver.start.Phone
