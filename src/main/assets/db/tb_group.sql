CREATE TABLE IF NOT EXISTS tb_group (
    id INTEGER NOT NULL UNIQUE,
    name TEXT,
    avatar TEXT,
    updateTime INTEGER
)
