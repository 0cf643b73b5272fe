/*
 * Answers every Rong IM request for a member's per-group info with null, whatever the group and
 * user.
 */
package com.dorriza.yhda.manager.rong.provider;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;

public class RongGroupUserInfoProvider implements RongIM.GroupUserInfoProvider {


    @Override
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        return null;
    }

}
