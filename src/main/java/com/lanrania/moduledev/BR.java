/*
 * Declares only the catch-all id 0, which data binding uses to refresh every bound variable.
 */
package com.lanrania.moduledev;

/**
 * BR里面包含的是数据绑定使用的变量ID
 */
public class BR {
    public static final int _all = 0;
}
