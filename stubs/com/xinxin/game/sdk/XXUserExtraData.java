/*
 * Stand-in for the channel SDK's role data: the values set, in order, shown by toString.
 */
package com.xinxin.game.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class XXUserExtraData {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void setDataType(int dataType) { values.put("dataType", dataType); }

    public void setServerID(String serverID) { values.put("serverID", serverID); }

    public void setServerName(String serverName) { values.put("serverName", serverName); }

    public void setRoleName(String roleName) { values.put("roleName", roleName); }

    public void setRoleLevel(String roleLevel) { values.put("roleLevel", roleLevel); }

    public void setRoleID(String roleID) { values.put("roleID", roleID); }

    public void setMoneyNum(String moneyNum) { values.put("moneyNum", moneyNum); }

    public void setRoleCreateTime(long roleCreateTime) { values.put("roleCreateTime", roleCreateTime); }

    public void setGuildId(String guildId) { values.put("guildId", guildId); }

    public void setGuildName(String guildName) { values.put("guildName", guildName); }

    public void setGuildLevel(String guildLevel) { values.put("guildLevel", guildLevel); }

    public void setGuildLeader(String guildLeader) { values.put("guildLeader", guildLeader); }

    public void setPower(long power) { values.put("power", power); }

    public void setProfessionid(int professionid) { values.put("professionid", professionid); }

    public void setProfession(String profession) { values.put("profession", profession); }

    public void setGender(String gender) { values.put("gender", gender); }

    public void setProfessionroleid(int professionroleid) { values.put("professionroleid", professionroleid); }

    public void setProfessionrolename(String professionrolename) { values.put("professionrolename", professionrolename); }

    public void setVip(int vip) { values.put("vip", vip); }

    @Override
    public String toString() {
        return values.toString();
    }
}
