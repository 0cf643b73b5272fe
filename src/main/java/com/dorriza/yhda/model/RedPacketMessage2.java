/*
 * Red packet message payload whose content defaults to a fixed greeting string.
 */
package com.dorriza.yhda.model;

public class RedPacketMessage2{

    public  int isPersonal;
    public  String msgId;
    public int money;
    public String content = "恭喜发财";
    public int redPacketType;
    public int type;

}
