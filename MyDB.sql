-- The tables that no program creates. Load into MyDB after MySQL02 has made it:
-- mariadb -uroot -pPASSWORD MyDB < MyDB.sql
SET NAMES utf8mb4;

CREATE TABLE Country (
    Code      varchar(2)   NOT NULL,
    Name      varchar(64)  NOT NULL,
    PRIMARY KEY (Code)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE State (
    ID        int          NOT NULL AUTO_INCREMENT,
    Country   varchar(2)   NOT NULL,
    Name      varchar(64)  NOT NULL,
    LocalName varchar(64)  NULL,
    PRIMARY KEY (ID)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Book (
    ISBN      varchar(20)  NOT NULL,
    Title     varchar(255) NOT NULL,
    Author    varchar(255) NULL,
    Publisher varchar(255) NULL,
    Year      int          NULL,
    Price     float        NULL,
    PRIMARY KEY (ISBN)
) DEFAULT CHARSET=utf8mb4;

INSERT INTO Country VALUES ('cn', 'China'), ('my', 'Malaysia'), ('sg', 'Singapore');

INSERT INTO State (Country, Name, LocalName) VALUES
    ('cn', 'Beijing', '北京'),
    ('cn', 'Shanghai', '上海'),
    ('my', 'Selangor', 'Selangor'),
    ('my', 'Penang', 'Pulau Pinang');
