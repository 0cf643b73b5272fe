CREATE TABLE IF NOT EXISTS tb_searchhistory (
    id INTEGER,
    keyWord TEXT,
    updateTime INTEGER
)
