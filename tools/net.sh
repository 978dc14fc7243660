#!/bin/bash
# net.sh TARGET "HOST HOST ..."
# Makes the stand-in server's key (TARGET/net/server.p12, one certificate for every HOST and 127.0.0.1), a trust
# store that holds it (TARGET/net/truststore.p12) and a hosts file that sends every HOST to 127.0.0.1
# (TARGET/net/hosts). The tests' JVM reads them through -Djdk.net.hosts.file and -Djavax.net.ssl.trustStore.
set -euo pipefail
D=$1/net; P=changeit
set -- $2
mkdir -p "$D"
SAN=$(printf 'dns:%s,' "$@")ip:127.0.0.1
if [ ! -f "$D/san" ] || [ "$(cat "$D/san")" != "$SAN" ]; then
  rm -f "$D"/*.p12 "$D/server.crt"
  keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in" -ext "SAN=$SAN" \
    -storetype PKCS12 -keystore "$D/server.p12" -storepass $P -keypass $P
  keytool -exportcert -rfc -alias stand-in -keystore "$D/server.p12" -storetype PKCS12 -storepass $P -file "$D/server.crt"
  keytool -importcert -noprompt -alias stand-in -file "$D/server.crt" -storetype PKCS12 -keystore "$D/truststore.p12" -storepass $P
  echo "$SAN" > "$D/san"
fi
{ echo "127.0.0.1 localhost"; for h in "$@"; do echo "127.0.0.1 $h"; done; } > "$D/hosts"
