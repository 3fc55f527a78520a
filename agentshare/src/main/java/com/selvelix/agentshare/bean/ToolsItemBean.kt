package com.selvelix.agentshare.bean

//工具列表
class  ToolsItemBean (var imgId:Int,
                      var name:String,
                      var action:String)
