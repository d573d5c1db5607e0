package com.minotec.buybalpay.industry.industrymodel;

import java.io.Serializable;

/**
 * @Function 行业属性管理 设点信息， 响应返回体
 */
public class IndustryDeviceModel implements Serializable{

    public String id; //行业表id
    public String capacity;//桌台容量
    public String name; //桌台名称
    public String tcNo;//桌台编号
    public String tcForeignId; //别名编号
}
