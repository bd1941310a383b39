package com.garlenia.choose.type.common

/*
    规格参数表
 */
data class MaterialCodeDetailVo(
    val attachments: List<Any>, //附件
    val brand: String, //品牌
    val budgetResource: Any, //预算资源
    val budgetResourceId: Int, //预算资源ID
    val budgetResourceName: Any, //预算资源名称
    val enterpriseId: Int, //企业ID
    val enterpriseName: Any, //企业名称
    val id: Int, //主键
    val inventoryResource: Any, //库存资源
    val inventoryResourceId: Int, //库存资源ID
    val inventoryResourceName: Any, //库存资源名称
    val materialCodeId: Int, //物料主信息id
    val model: String,
    val name: String,
    val remark: String,
    val resourceCode: String, //资源编码
    val resourceTypeCode: String, //资源分类编码
    val resourceTypeId: Int, //资源分类ID
    val resourceTypeName: String,
    val standard: String,
    val standardPrice: Int, //标准价
    val technicalParameters: String, //技术参数
    val unit: Int, //资源单位ID
    val unitName: String
)
