#!/usr/bin/env bash
# Installs, starts and prepares the MariaDB server that the programs use:
# localhost, user root, password PASSWORD. Safe to run again.
set -e
if [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if [ ! -d /run/mysqld ]; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld
fi
# --oknodo: nothing to do when mariadbd already runs.
start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd -- --user=mysql
for i in $(seq 60); do
    mariadb-admin ping --silent >/dev/null 2>&1 && break
    sleep 1
done
mariadb -uroot -e "ALTER USER root@localhost IDENTIFIED VIA mysql_native_password USING PASSWORD('PASSWORD') OR unix_socket"
