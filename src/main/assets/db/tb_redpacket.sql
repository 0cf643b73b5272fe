CREATE TABLE IF NOT EXISTS tb_redpacket (
    id INTEGER NOT NULL UNIQUE,
    isOpen INTEGER DEFAULT 0,
    createTime INTEGER,
    updateTime INTEGER
)
