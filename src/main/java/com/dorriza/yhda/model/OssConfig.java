/*
 * Holds object storage access configuration: key id and key secret, security token, endpoint,
 * bucket, base URL, expiration and a type.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

/**
 * Oss 配置信息
 */
public class OssConfig extends BaseEntity{

    public String accessKeySecret;
    public String securityToken;
    public String accessKeyId;
    public String baseUrl;
    public String endpoint;
    public String expiration;
    public String bucket;
    public int type;
}
