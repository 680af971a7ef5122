create table if not exists StockTable (
  symbol varchar(255) primary key,
  price double precision,
  yearHigh double precision,
  yearLow double precision,
  volume bigint
)
