#!/usr/bin/env bash
# Run by exec-maven-plugin before the tests:  test-certs.sh <builddir>
# Makes the key pair of the local api.ipify.org stand-in (target/ipify/server.p12) and a trust store holding its
# certificate (target/ipify/trust.p12), which surefire's argLine hands to the test JVM.
set -euo pipefail
D=$1/ipify
[ -f "$D/trust.p12" ] && exit 0
mkdir -p "$D"
keytool -genkeypair -alias ipify -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.ipify.org \
  -ext SAN=dns:api.ipify.org -keystore "$D/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias ipify -keystore "$D/server.p12" -storepass changeit -file "$D/server.cer"
keytool -importcert -noprompt -alias ipify -file "$D/server.cer" -keystore "$D/trust.p12" -storetype PKCS12 -storepass changeit
