/*
 * One page of results: its items, the total count over all pages, and the page number and size
 * requested.
 */
package com.sybetor.seckill.main.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Pager<T> {

    private List<T> content;
    private Long    total;
    private Integer currentPage;
    private Integer pageSize;
}
