CREATE TABLE IF NOT EXISTS s_short_scenes (
    id          BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    short_scene VARCHAR(32)  NOT NULL UNIQUE,
    scene       VARCHAR(1024) NOT NULL,
    is_delete   TINYINT      NOT NULL DEFAULT 0
);
