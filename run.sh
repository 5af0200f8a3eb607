#!/usr/bin/env bash
# The start command: builds if needed, then starts the stub server and the app (StartActivity, through the
# manifest and CmsApplication) under Robolectric, and runs the actions read from standard input, or from the
# file named as the first argument (see README.md).
set -e
cd "$(dirname "$0")"
stamp=app/target/test-classes/com/talnetro/admincmsapp/AppShell.class
if [ ! -f "$stamp" ] || [ -n "$(find src stubs tools pom.xml app/pom.xml android-deps/pom.xml -newer "$stamp" -type f | head -1)" ]; then
  mvn -q -B test-compile >&2
fi
classpath="app/target/test-classes:app/target/classes:$(cat app/target/test-classpath.txt)"
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx2g -cp "$classpath" com.talnetro.admincmsapp.AppShell "$@"
