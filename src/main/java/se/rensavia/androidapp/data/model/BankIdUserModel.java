/*
 * Holds a progress status and a nested UserInfo with name parts and personal number. A fresh
 * UserInfo is created for each instance so that the constructor can fill it.
 */
package se.rensavia.androidapp.data.model;

public class BankIdUserModel {

    public String progressStatus;
    public UserInfo userInfo = new UserInfo();

    /**
     * Inner, non-static class, so each UserInfo belongs to an enclosing BankIdUserModel instance.
     */
    public class UserInfo {

        public String givenName;
        public String surName;
        public String name;
        public String personalNumber;

        public String getGivenName() {
            return givenName;
        }

        public String getSurName() {
            return surName;
        }

        public String getName() {
            return name;
        }

        public String getPersonalNumber() {
            return personalNumber;
        }
    }

    /**
     * Sets only name and personalNumber; givenName, surName and progressStatus stay null.
     */
    public BankIdUserModel(String personalNumber, String name) {
        this.userInfo.name = name;
        this.userInfo.personalNumber = personalNumber;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
