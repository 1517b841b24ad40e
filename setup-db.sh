#!/bin/sh
# Installs MariaDB where missing, starts it, and creates the commodity database, its user and tables.
set -e
cd "$(dirname "$0")"
command -v mariadbd >/dev/null || { apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server; }
service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS commodity;
  CREATE USER IF NOT EXISTS commodity@localhost IDENTIFIED BY 'commodity';
  GRANT ALL ON commodity.* TO commodity@localhost"
cat src/main/resources/schema.sql stubs/dist_department.sql | mariadb commodity
