CREATE TABLE IF NOT EXISTS tb_user (
    id INTEGER NOT NULL UNIQUE,
    nickname TEXT,
    avatar TEXT,
    updateTime INTEGER
)
